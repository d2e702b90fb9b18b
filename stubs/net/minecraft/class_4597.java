// Stand-in for Minecraft 1.21.1's MultiBufferSource (intermediary class_4597): a vertex buffer per render type.
package net.minecraft;

public interface class_4597 {

    class_4588 getBuffer(class_1921 type);
}
