// Stand-in for Create's CreateBuiltInRegistries: the fan processing type registry.
package com.simibubi.create.api.registry;

import com.simibubi.create.content.kinetics.fan.processing.*;
import net.minecraft.core.*;

public class CreateBuiltInRegistries {
	public static final Registry<FanProcessingType> FAN_PROCESSING_TYPE = new Registry<>("create:fan_processing_type");
}
