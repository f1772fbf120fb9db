// Stand-in for the JEI API, not JEI's code: what a plugin registers; here only info pages.
package mezz.jei.api.registration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public interface IRecipeRegistration {
    void addIngredientInfo(ItemLike ingredient, Component... descriptionComponents);
}
