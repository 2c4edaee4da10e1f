/*
 * After the world list refills, inserts a fresh ad entry at index 0 unless the ad is hidden. The
 * entry wraps the select-world screen, and medal$remove takes out the entry inserted last.
 */
package soul.software.medal.mixin;

import net.minecraft.class_528;
import net.minecraft.class_526;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import soul.software.medal.client.MedalEntry;
import soul.software.medal.client.data.SettingsData;

// Puts the ad entry first in the refilled world list.
@Mixin(class_528.class)
public abstract class WorldListWidgetMixin implements MedalEntry.HasEntry {
    @Shadow @Final private class_526 field_3237;
    private class_528.class_7414 medal$entry;

    @Inject(method = "method_43454", at = @At("TAIL"))
    private void medal$updateEntries(CallbackInfo ci) {
        medal$add();
    }

    public void medal$add() {
        if (SettingsData.INSTANCE.getHiddenAd()) return;
        // The stored entry is replaced on each refill, so medal$remove reaches only the newest
        // one.
        medal$entry = MedalEntry.Companion.wrapLevel(new MedalEntry<>(field_3237));
        ((class_528) (Object) this).method_25396().add(0, medal$entry);
    }

    public void medal$remove() {
        ((class_528) (Object) this).method_25396().remove(medal$entry);
    }
}
