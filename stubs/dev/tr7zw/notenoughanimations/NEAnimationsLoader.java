// Plain stand-in for Not Enough Animations' loader; the host sets the instance at start.
package dev.tr7zw.notenoughanimations;

public class NEAnimationsLoader {
    public static NEAnimationsLoader INSTANCE;
    public final PlayerTransformer playerTransformer = new PlayerTransformer();

    public static class PlayerTransformer {
        public float deltaTick;

        public void setDeltaTick(float deltaTick) {
            this.deltaTick = deltaTick;
        }
    }
}
