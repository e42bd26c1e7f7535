// Stand-in for the R8 name app.animation.z0_2: animation-core's Transition (names.md: i() onTransitionEnd?, a_2 its
// transition state with e() transitionRemoved; guess), internal members: the plainest declaration with them.
package app.animation;

public abstract class z0_2 {
    public State a_2;

    public abstract void i();

    public abstract static class State {
        public abstract void e();
    }
}
