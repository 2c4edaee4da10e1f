/*
 * When the select-world screen initialises, adds a Medal button at its top right that opens the ad
 * screen with this screen as parent.
 */
package soul.software.medal.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_526;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import soul.software.medal.client.AdScreen;
import soul.software.medal.client.gui.MedalSingleplayerAdButton;

// Adds the ad button, which opens the ad screen, to the select-world screen.
@Mixin(class_526.class)
public abstract class SelectWorldScreenMixin extends class_437 {
    protected SelectWorldScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void medal$init(CallbackInfo ci) {
        // Placing it 106 from the right edge with width 100 leaves a 6-px margin, so on a 640-wide
        // screen it spans x 534–633.
        method_37063(new MedalSingleplayerAdButton(field_22789 - 106, 6, 100, 20, class_2561.method_43470("Medal"),
            button -> field_22787.method_1507(new AdScreen(this))));
    }
}
