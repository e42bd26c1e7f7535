/*
 * Click handler that navigates with a NavController according to variant: 0 to 5 open the live TV,
 * movies, series, search, accounts and settings routes in that order. Any other value, such as 6
 * or -1, pops the back stack instead of navigating.
 */
package app.ui.home;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int variant;
    public final NavController navigator;

    public NavigateAction(NavController navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Both trailing arguments are null, so each route opens with no navigation options
                // or navigator extras.
                this.navigator.navigate("live_tv", null, null);
                break;
            case 1:
                this.navigator.navigate("movies", null, null);
                break;
            case 2:
                this.navigator.navigate("series", null, null);
                break;
            case 3:
                this.navigator.navigate("search", null, null);
                break;
            case 4:
                this.navigator.navigate("accounts", null, null);
                break;
            case 5:
                this.navigator.navigate("settings", null, null);
                break;
            default:
                this.navigator.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
