// Stand-in for the host game's debug renderer: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_863 {
    public int draws;
    public int lateDraws;

    public void method_23099(class_4587 poseStack, class_4604 frustum, class_4597.class_4598 bufferSource, double x, double y, double z) {
        ++this.draws;
    }

    public void method_62351(class_4587 poseStack, class_4597.class_4598 bufferSource, double x, double y, double z) {
        ++this.lateDraws;
    }

    public static void method_23102(class_4587 poseStack, class_4597 bufferSource, class_238 box, float red, float green, float blue, float alpha) {
    }
}
