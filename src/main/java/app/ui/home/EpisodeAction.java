/*
 * Acts as a Compose content function of a Composer and an Integer. Each call redraws one episode
 * card from fields that never change after construction.
 */
package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welnozo.player.data.models.Episode;

/**
 * Replays PlayerScreensKt.EpisodeCard for one episode with its fallback logo, current and TV
 * flags, modifier and handlers.
 */
public final class EpisodeAction implements Function2 {
    public final Episode episode;
    public final String fallbackLogo;
    public final boolean isCurrent;
    public final boolean isTv;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function1 onFocusLabel;

    /**
     * All seven stored values are copied as given with no null checks, so a null here reaches
     * EpisodeCard as it is.
     */
    public EpisodeAction(Episode episode, String fallbackLogo, boolean isCurrent, boolean isTv, Function0 onClick, Modifier modifier, Function1 onFocusLabel, int defaultFlags) {
        this.episode = episode;
        this.fallbackLogo = fallbackLogo;
        this.isCurrent = isCurrent;
        this.isTv = isTv;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onFocusLabel = onFocusLabel;
    }

    /**
     * Fails on a null or non-Integer second argument. The changed flags are always the converted
     * constant 1, so EpisodeCard gets the same flags on every call.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onFocusLabel = this.onFocusLabel;
        PlayerScreensKt.EpisodeCard(episode, fallbackLogo, isCurrent, isTv, onClick, modifier, onFocusLabel, composer, changed);
        return Unit.INSTANCE;
    }
}
