/*
 * Hooks the anvil's result computation so that a helmet in the first slot plus one specific
 * material in the second gives a copy of the helmet with ixtevex:sonar raised by one level. If any
 * check fails, the method returns early and the vanilla computation runs unchanged. On success it
 * fills the output slot, sets material use and XP cost through the shadowed fields, and cancels
 * the original. The enchantment is looked up in the world's registry on every call.
 */
package com.ixtevex.mixin;

import com.ixtevex.IxteVex;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3915;
import net.minecraft.class_4861;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {

    /**
     * Shadowed anvil state: the displayed level cost and the number of material items consumed
     * when the result is taken.
     */
    @Shadow
    public class_3915 field_7770;
    @Shadow
    private int field_7776;

    /**
     * Mixin classes are never instantiated, so this constructor only satisfies the superclass
     * signature.
     */
    protected AnvilScreenHandlerMixin() {
        super(null, 0, null, null);
    }

    /**
     * Injecting at the head lets this decide before the vanilla logic runs. Returning without
     * cancelling keeps the vanilla behaviour.
     */
    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void onUpdateResult(CallbackInfo ci) {
        class_1799 helmet = this.field_22480.method_5438(0);
        class_1799 material = this.field_22480.method_5438(1);

        // Slot 0 must hold a helmet accepted by isHelmet, and slot 1 must hold the single accepted
        // material item.
        if (helmet.method_7960() || material.method_7960()) return;
        if (!material.method_31574(class_1802.field_8251)) return;
        if (!isHelmet(helmet)) return;

        var enchantRegistry = this.field_22482.method_37908()
                .method_30349()
                .method_30530(class_7924.field_41265);

        // Diagnostic output that prints the registry size and every non-minecraft enchantment id
        // each time the result is recomputed.
        IxteVex.LOGGER.info("[SonarSac] Total enchantements dans registre: {}",
                enchantRegistry.method_10204());
        enchantRegistry.method_10235().stream()
                .filter(id -> !id.method_12836().equals("minecraft"))
                .forEach(id -> IxteVex.LOGGER.info("[SonarSac] Enchantement non-vanilla: {}", id));

        // Charge l'enchantement via Identifier brut
        var sonarEntryOpt = enchantRegistry.method_55841(
                class_2960.method_60655("ixtevex", "sonar"));

        // Without a ixtevex:sonar entry in the registry, the normal anvil handling applies.
        if (sonarEntryOpt.isEmpty()) {
            IxteVex.LOGGER.warn("[SonarSac] Sonar introuvable via Identifier !");
            return;
        }

        var sonar = sonarEntryOpt.get();
        class_9304 enchants = helmet.method_57825(
                class_9334.field_49633,
                class_9304.field_49385);

        // The level is read from the helmet's enchantments component, which is empty when absent
        // and gives 0. At level 3 or higher the custom path stops and vanilla handles the pair.
        int currentLevel = enchants.method_57536(sonar);
        if (currentLevel >= 3) return;

        // Example: Sonar 1 becomes Sonar 2 at a cost of 2 * 3 = 6 levels. Starting from 0 the cost
        // is 3, and the last step to 3 costs 9.
        int newLevel = currentLevel + 1;

        // Copies the helmet and builds a new component from its existing enchantments, so only
        // Sonar's level changes and the other enchantments are kept.
        class_1799 result = helmet.method_7972();
        class_9304.class_9305 builder =
                new class_9304.class_9305(enchants);
        builder.method_57550(sonar, newLevel);
        result.method_57379(class_9334.field_49633, builder.method_57549());

        this.field_22479.method_5447(0, result);
        // One material is used.
        this.field_7776 = 1;
        this.field_7770.method_17404(newLevel * 3);

        IxteVex.LOGGER.info("[SonarSac] Sonar {} appliqué au casque", newLevel);
        // Cancelling prevents vanilla from overwriting the result slot and cost that were just
        // set.
        ci.cancel();
    }

    /**
     * The only seven items accepted in the helmet slot.
     */
    private static boolean isHelmet(class_1799 stack) {
        return stack.method_31574(class_1802.field_8267)
                || stack.method_31574(class_1802.field_8283)
                || stack.method_31574(class_1802.field_8743)
                || stack.method_31574(class_1802.field_8862)
                || stack.method_31574(class_1802.field_8805)
                || stack.method_31574(class_1802.field_22027)
                || stack.method_31574(class_1802.field_8090);
    }
}
