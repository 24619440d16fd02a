// Stand-in for the host game's particle codecs: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_2398 {
    public static final Codec field_25125 = new Codec();

    public static class Codec {
        public String encodeStart(Object ops, class_2394 particle) {
            return String.valueOf(particle);
        }
    }
}
