// Stand-in for Create's CreateLang: a line of Create's translations; colours are rendering and not kept.
package com.simibubi.create.foundation.utility;

import java.util.*;
import net.minecraft.*;
import net.minecraft.network.chat.*;

public class CreateLang {
	private final Component component;
	private CreateLang(Component component) { this.component = component; }
	public static CreateLang translate(String key, Object... args) { return new CreateLang(Component.translatable("create." + key, args)); }
	public CreateLang style(ChatFormatting format) { return this; }
	public void forGoggles(List<? super Component> tooltip) { tooltip.add(component); }
}
