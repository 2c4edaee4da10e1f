/*
 * After the server list refills, inserts a fresh ad entry at index 0 unless the ad is hidden. The
 * entry wraps the multiplayer screen, and medal$remove takes out whichever entry was inserted
 * last.
 */
package soul.software.medal.mixin;

import net.minecraft.class_4267;
import net.minecraft.class_500;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import soul.software.medal.client.MedalEntry;
import soul.software.medal.client.data.SettingsData;

// Puts the ad entry first in the refilled server list.
@Mixin(class_4267.class)
public abstract class MultiplayerServerListWidgetMixin implements MedalEntry.HasEntry {
    @Shadow @Final private class_500 field_19108;
    private class_4267.class_504 medal$entry;

    @Inject(method = "method_20131", at = @At("TAIL"))
    private void medal$updateEntries(CallbackInfo ci) {
        medal$add();
    }

    public void medal$add() {
        if (SettingsData.INSTANCE.getHiddenAd()) return;
        // Each refill overwrites the stored entry, so only the newest can be removed. hiddenAd is
        // read on every refill, so hiding takes effect at the next one.
        medal$entry = MedalEntry.Companion.wrapServer(new MedalEntry<>(field_19108));
        ((class_4267) (Object) this).method_25396().add(0, medal$entry);
    }

    public void medal$remove() {
        ((class_4267) (Object) this).method_25396().remove(medal$entry);
    }
}
