// Stand-in for the host game's local player (with the player animator mod loaded it is IAnimatedPlayer): a plain stand-in with only the members the renderer calls.
package net.minecraft;

import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

public class class_746 extends class_1309 implements IAnimatedPlayer {
    public boolean spectator;
    public IAnimatedPlayer.Animation animation;

    public class_746(class_1299<?> type, double x, double y, double z) {
        super(type, x, y, z);
    }

    public boolean method_7325() {
        return this.spectator;
    }

    @Override
    public IAnimatedPlayer.Animation playerAnimator_getAnimation() {
        return this.animation;
    }
}
