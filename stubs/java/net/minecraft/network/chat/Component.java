// Stand-in for Minecraft's text component: a translated key with its arguments, appended text and a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class Component {
    private final String key;
    private final Object[] args;
    private final StringBuilder appended = new StringBuilder();
    private ChatFormatting style;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component append(String text) { appended.append(text); return this; }
    public Component withStyle(ChatFormatting style) { this.style = style; return this; }
    public ChatFormatting getStyle() { return style; }
    /**
     * Uses String.format here; Minecraft's translations take only %s and %n$s placeholders.
     */
    public String getString() { return String.format(Language.getOrDefault(key), args) + appended; }
}
