/*
 * Saves and restores the PlushieHatHolder head plush in a player's NBT, and carries it from the
 * old player object to the new one in method_14203. Writing encodes the stack with
 * class_1799.field_24671 through ops built from the server's method_30611 registries, and reading
 * parses it the same way. A missing, unparseable or non-PlushieItem entry becomes the empty stack.
 * Every hook runs at TAIL, after the original method has finished its own work.
 */
package net.velmevia.plushiefy.mixin;

import com.mojang.serialization.DynamicOps;

import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.velmevia.plushiefy.util.head_plushie.PlushieHatHolder;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_6903;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityHeadPlushPersistenceMixin {
    @Unique
    private static final String NBT_KEY = "plushiefy:head_plush";

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void plushiefy$writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        class_3222 self = (class_3222)(Object)this;
        class_1799 stack = ((PlushieHatHolder)self).plushiefy$getHeadPlush();

        // An empty stack removes any earlier entry instead of writing one. The read hook then
        // finds no key and sets the empty stack.
        if (stack.method_7960()) {
            nbt.method_10551(NBT_KEY);
            return;
        }

        // The same ops pairing is built in the read hook, so encoding and parsing use matching
        // registries.
        DynamicOps<class_2520> ops = class_6903.method_46632(class_2509.field_11560, self.method_5682().method_30611());
        // getOrThrow makes an encoding failure throw during saving rather than silently dropping
        // the plush.
        class_2520 encoded = class_1799.field_24671
                .encodeStart(ops, stack)
                .getOrThrow();

        nbt.method_10566(NBT_KEY, encoded);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void plushiefy$readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        class_3222 self = (class_3222)(Object)this;

        if (!nbt.method_10545(NBT_KEY)) {
            ((PlushieHatHolder)self).plushiefy$setHeadPlush(class_1799.field_8037);
            return;
        }

        DynamicOps<class_2520> ops = class_6903.method_46632(class_2509.field_11560, self.method_5682().method_30611());
        // Unlike writing, a failed parse is absorbed by result().orElse and yields the empty stack
        // instead of an exception.
        class_1799 parsed = class_1799.field_24671
                .parse(ops, nbt.method_10580(NBT_KEY))
                .result()
                .orElse(class_1799.field_8037);

        // Only PlushieItem stacks are restored. For example, a saved stack of any other item is
        // dropped and the slot reads as empty.
        if (!(parsed.method_7909() instanceof PlushieItem)) {
            parsed = class_1799.field_8037;
        }

        ((PlushieHatHolder)self).plushiefy$setHeadPlush(parsed);
    }


    @Inject(method = "method_14203", at = @At("TAIL"))
    private void plushiefy$copyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // The old player's stack goes through setHeadPlush, so the same empty check and
        // method_46651(1) step apply. The alive flag is not read, so the plush carries over in
        // both cases.
        class_3222 self = (class_3222)(Object)this;
        ((PlushieHatHolder)self).plushiefy$setHeadPlush(((PlushieHatHolder)oldPlayer).plushiefy$getHeadPlush());
    }

}
