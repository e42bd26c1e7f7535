package app.compose;

import com.welnozo.player.data.models.Channel;

import app.ui.home.ChannelComponentsKt;

import t2.M_2;

/**
 * Kind 0 shows showImage, 1 SearchField and any other kind ChannelRow. subject, handler and extra
 * must match the parameter types of that call.
 */
public final class DialogLambda2 implements K2.p_2 {
    public final int kind;
    public final Object subject;
    public final Object handler;
    public final Object extra;

    /**
     * Argument order is flags, kind, then the three payload objects.
     */
    public DialogLambda2(int changedFlags, int kind, Object subject, Object handler, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.handler = handler;
        this.extra = extra;
    }

    @Override // K2.p_2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                ((Integer) flags).getClass();
                // Each branch passes its own fixed flag value to R.d_2.Q: 385, 433 and 1.
                PosterImage.showImage((String) this.subject, (androidx.compose.ui.Modifier) this.handler, (Z.b_2) this.extra, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(385));
                return M_2.a;
            case 1:
                ((Integer) flags).getClass();
                ChannelComponentsKt.SearchField((String) this.subject, (K2.l_2) this.handler, (String) this.extra, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(433));
                return M_2.a;
            default:
                ((Integer) flags).getClass();
                ChannelComponentsKt.ChannelRow((Channel) this.subject, (K2.a) this.handler, (K2.a) this.extra, (androidx.compose.runtime.Composer) composerArg, R.d_2.Q(1));
                return M_2.a;
        }
    }
}
