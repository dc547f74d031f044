/*
 * Names the location provider strategies; findByName matches case-insensitively and returns null
 * for unknown names, which getLocationPolicySet turns into GPS.
 */
package com.ixrerio.modulecommon.common.map;

import java.util.Objects;

/**
 * @desc 定位策略
 */
public enum LocationPolicy {
	// GPS
	GPS,
	// 高德
	GD,
	// 华为
	HW;

	public static LocationPolicy findByName(String name) {
		if (name == null) name = "";
		for (LocationPolicy mode : LocationPolicy.values()) {
			if (Objects.equals(mode.name().toLowerCase(), name.toLowerCase())) {
				return mode;
			}
		}
		return null;
	}
}
