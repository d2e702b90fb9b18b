// Stand-in for Minecraft 1.21.1's com.mojang.blaze3d.vertex.VertexConsumer: takes vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {

    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int color);

    VertexConsumer setLight(int light);
}
