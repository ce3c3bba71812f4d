// Stand-in for Minecraft's client prediction mode.
package net.minecraft.util;

public enum Prediction {
    SERVER_ONLY
}
