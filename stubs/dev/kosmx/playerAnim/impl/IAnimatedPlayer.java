// Plain stand-in for the player animator's interface on players.
package dev.kosmx.playerAnim.impl;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;

public interface IAnimatedPlayer {
    Animation playerAnimator_getAnimation();

    record Animation(FirstPersonMode firstPersonMode) {
        public FirstPersonMode getFirstPersonMode() {
            return this.firstPersonMode;
        }
    }
}
