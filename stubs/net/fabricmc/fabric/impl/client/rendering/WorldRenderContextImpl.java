// Small working replacement for the Fabric API world render context holder: it keeps what the renderer sets on it.
package net.fabricmc.fabric.impl.client.rendering;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_9779;
import org.joml.Matrix4f;

public final class WorldRenderContextImpl implements WorldRenderContext, WorldRenderContext.BlockOutlineContext {
    public class_761 worldRenderer;
    public class_9779 tickCounter;
    public boolean blockOutlines;
    public class_4184 camera;
    public class_757 gameRenderer;
    public Matrix4f positionMatrix;
    public Matrix4f projectionMatrix;
    public class_4597.class_4598 consumers;
    public boolean advancedTranslucency;
    public class_638 world;
    public class_4604 frustum;
    public class_4587 matrixStack;
    public boolean translucentBlockOutline;
    public boolean renderBlockOutline = true;
    public class_1297 entity;
    public double cameraX;
    public double cameraY;
    public double cameraZ;
    public class_2338 blockPos;
    public class_2680 blockState;

    public void prepare(class_761 worldRenderer, class_9779 tickCounter, boolean blockOutlines, class_4184 camera, class_757 gameRenderer, Matrix4f positionMatrix, Matrix4f projectionMatrix, class_4597.class_4598 consumers, boolean advancedTranslucency, class_638 world) {
        this.worldRenderer = worldRenderer;
        this.tickCounter = tickCounter;
        this.blockOutlines = blockOutlines;
        this.camera = camera;
        this.gameRenderer = gameRenderer;
        this.positionMatrix = positionMatrix;
        this.projectionMatrix = projectionMatrix;
        this.consumers = consumers;
        this.advancedTranslucency = advancedTranslucency;
        this.world = world;
    }

    public void setFrustum(class_4604 frustum) {
        this.frustum = frustum;
    }

    public void setMatrixStack(class_4587 matrixStack) {
        this.matrixStack = matrixStack;
    }

    public void setTranslucentBlockOutline(boolean translucentBlockOutline) {
        this.translucentBlockOutline = translucentBlockOutline;
    }

    public void prepareBlockOutline(class_1297 entity, double cameraX, double cameraY, double cameraZ, class_2338 blockPos, class_2680 blockState) {
        this.entity = entity;
        this.cameraX = cameraX;
        this.cameraY = cameraY;
        this.cameraZ = cameraZ;
        this.blockPos = blockPos;
        this.blockState = blockState;
    }
}
