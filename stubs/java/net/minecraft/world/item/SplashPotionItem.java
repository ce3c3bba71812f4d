// Stand-in for Minecraft's splash potion item: using it throws the potion.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownSplashPotion;
import net.minecraft.world.level.Level;

public class SplashPotionItem extends Item {
    public SplashPotionItem(Properties properties) { super(properties); }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Spawns on any side; Minecraft throws only server-side.
        level.addFreshEntity(new ThrownSplashPotion(level, player, stack.copy()));
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
