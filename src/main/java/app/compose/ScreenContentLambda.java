/*
 * Defers one of four screen content bodies until composition, with kind choosing the body and
 * subject, state, handler and extra carrying its inputs. Kinds 0, 1 and 3 remember a ChannelAction
 * inside a replace group and then pass that action and a static label lambda to v0_2.f. Kind 2
 * calls MovieDetailPage directly. The remember step hands back the same action object on each
 * recomposition until one of the checked inputs changes.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.v0_2;

import com.welnozo.player.data.models.Channel;
import com.welnozo.player.data.models.Movie;
import com.welnozo.player.data.models.WatchHistoryItem;

import app.ui.home.ChannelScreens;
import app.ui.home.MovieDetailScreen;
import app.ui.home.ScreenKeys;


import app.iptv2.IptvViewModel;

public final class ScreenContentLambda implements Function2 {
    /**
     * Only kinds 0 to 2 have their own branch; kind 3 and any other value run the default branch.
     */
    public final int kind;
    public final Object subject;
    public final Object state;
    public final Object handler;
    public final Object extra;

    /**
     * This general constructor is the only one that can set kind 0 or 2. Kind 0 expects a String
     * subject and three MutableStates; kind 2 expects a Movie, a WatchHistoryItem, a NavController
     * and an IptvViewModel, in field order.
     */
    public ScreenContentLambda(Object subject, Object state, Object handler, Object extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * The arguments are stored in the field layout that kind 1 reads back: view model in subject,
     * channel in extra and otherState in handler. Moving any of them breaks the casts in invoke.
     */
    public ScreenContentLambda(IptvViewModel viewModel, Channel channel, MutableState state, MutableState otherState) {
        this.kind = 1;
        this.subject = viewModel;
        this.extra = channel;
        this.state = state;
        this.handler = otherState;
    }

    /**
     * Kind 3 reads text from subject, the two actions from handler and extra, and state from
     * state.
     */
    public ScreenContentLambda(String text, Function0 firstAction, Function0 secondAction, MutableState state) {
        this.kind = 3;
        this.subject = text;
        this.handler = firstAction;
        this.extra = secondAction;
        this.state = state;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of flags equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
                // runs and nothing is emitted.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each kind opens its replace group under its own fixed key, and the group is
                    // closed before v0_2.f so that the group covers only the remember step.
                    composer.startReplaceGroup(-1064183587);
                    String text = (String) this.subject;
                    // The action is rebuilt only when text changed or the slot still holds Composer.Companion.getEmpty();
                    // otherwise the remembered instance is reused.
                    boolean changed = composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The MutableState arguments are not part of the change check, so passing new state
                        // objects alone does not rebuild the action.
                        remembered = new ChannelAction(text, (MutableState) this.state, (MutableState) this.handler, (MutableState) this.extra, 0);
                        // Storing the new action means the next recomposition with the same text
                        // finds it in the slot and skips creating it again.
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    v0_2.f(action, null, false, null, null, null, ComposableLambdas.restrictedConfirmLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(262938769);
                    IptvViewModel viewModel = (IptvViewModel) this.subject;
                    // changedInstance compares the view model by identity, while changed compares
                    // the channel with equals.
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Channel channel = (Channel) this.extra;
                    // The non-short-circuit | keeps composer.changed(channel) called even when the view
                    // model already reported a change.
                    boolean changed = changedViewModel | composer.changed(channel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChannelAction(viewModel, channel, (MutableState) this.state, (MutableState) this.handler);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The kind 1 label comes from ChannelScreens rather than ComposableLambdas.
                    v0_2.f(action, null, false, null, null, null, ChannelScreens.actionButtonLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IptvViewModel viewModel = (IptvViewModel) this.extra;
                    // No remember step and no replace group are used here; the four inputs go
                    // straight through with changed flags of 0.
                    MovieDetailScreen.MovieDetailPage((Movie) this.subject, (WatchHistoryItem) this.state, (NavController) this.handler, viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1533030925);
                    String text = (String) this.subject;
                    // Example: if only secondAction differs from the last composition, changedText
                    // and changedFirst are false but changed becomes true, so a new ChannelAction
                    // is built.
                    boolean changedText = composer.changed(text);
                    Function0 firstAction = (Function0) this.handler;
                    boolean changedFirst = changedText | composer.changed(firstAction);
                    Function0 secondAction = (Function0) this.extra;
                    // All three changed calls always run because | does not short-circuit; a change in
                    // any one input rebuilds the action.
                    boolean changed = changedFirst | composer.changed(secondAction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChannelAction(text, firstAction, secondAction, (MutableState) this.state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    v0_2.f(action, null, false, null, null, null, ScreenKeys.moviesKey, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
