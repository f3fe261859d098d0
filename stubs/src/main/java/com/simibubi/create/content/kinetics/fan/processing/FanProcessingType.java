// Stand-in for Create's FanProcessingType, looked up in Create's registry, highest priority first.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.api.registry.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface FanProcessingType {
	boolean isValidAt(Level level, BlockPos pos);
	int getPriority();
	boolean canProcess(ItemStack stack, Level level);
	List<ItemStack> process(ItemStack stack, Level level);
	void spawnProcessingParticles(Level level, Vec3 pos);
	void affectEntity(Entity entity, Level level);
	void morphAirFlow(AirFlowParticleAccess particleAccess, RandomSource random);
	static FanProcessingType getAt(Level level, BlockPos pos) {
		return CreateBuiltInRegistries.FAN_PROCESSING_TYPE.stream().sorted(Comparator.comparingInt(FanProcessingType::getPriority).reversed())
				.filter(type -> type.isValidAt(level, pos)).findFirst().orElse(null);
	}
	interface AirFlowParticleAccess {
		void setColor(int color);
		void setAlpha(float alpha);
		void spawnExtraParticle(ParticleOptions options, float speedMultiplier);
	}
}
