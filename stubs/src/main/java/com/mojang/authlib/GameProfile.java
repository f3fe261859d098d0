// Stand-in for Mojang's GameProfile: a player's id and name.
package com.mojang.authlib;

import java.util.*;

public record GameProfile(UUID id, String name) {}
