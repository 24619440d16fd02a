// Stand-in for the host game's shape renderer; nothing is drawn: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_9974 {
    public static void method_62296(class_4587 poseStack, class_4588 consumer, class_238 shape, double x, double y, double z, int color) {
    }
}
