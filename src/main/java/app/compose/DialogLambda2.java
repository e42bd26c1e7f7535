/*
 * Defers a call to PosterImage.showImage, ChannelComponentsKt.SearchField or
 * ChannelComponentsKt.ChannelRow until the runtime supplies a Composer. kind picks the target, and
 * subject, handler and extra become its first three arguments in order. Every branch casts flags
 * to Integer and otherwise ignores it, passing a fixed updateChangedFlags value instead.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.welnozo.player.data.models.Channel;

import app.ui.home.ChannelComponentsKt;


public final class DialogLambda2 implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object handler;
    public final Object extra;

    /**
     * kind is the second argument, and subject, handler and extra must match the types that the
     * chosen branch casts them to.
     */
    public DialogLambda2(int changedFlags, int kind, Object subject, Object handler, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.handler = handler;
        this.extra = extra;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).getClass();
                PosterImage.showImage((String) this.subject, (androidx.compose.ui.Modifier) this.handler, (ComposableLambda) this.extra, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                ChannelComponentsKt.SearchField((String) this.subject, (Function1) this.handler, (String) this.extra, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).getClass();
                ChannelComponentsKt.ChannelRow((Channel) this.subject, (Function0) this.handler, (Function0) this.extra, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
