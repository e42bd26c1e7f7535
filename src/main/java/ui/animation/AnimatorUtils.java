/*
 * Static wrapper that passes the cancel flag to setAutoCancel on the given ObjectAnimator.
 */
package ui.animation;

import android.animation.ObjectAnimator;

import f.Q_2;
import f.u_2;

public abstract class AnimatorUtils {

    @u_2
    public static void setAutoCancel(@Q_2 ObjectAnimator animator, boolean cancel) {
        animator.setAutoCancel(cancel);
    }
}
