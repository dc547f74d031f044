/*
 * Status values, each carrying a Chinese display label, with two static lookups by exact constant
 * name.
 */
package com.ixrerio.moduleedu.bean;

import java.util.Objects;

public enum BysjStatusEnum {
	NOT_SUBMITTED("待提交"),
	SUBMITTED("已提交"),
	WAIT_AUTH("待审核"),
	AUTH_SUCCESS("审核通过"),
	AUTH_FAIL("审核驳回"),
	CORRECTED("已批改");

	private final String desc;

	BysjStatusEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return this.desc;
	}

	/**
	 * Returns the matching constant's label, or an empty string when nothing matches, including a
	 * null name.
	 */
	public static String getDesc(String name) {
		String desc = "";
		for (BysjStatusEnum value : BysjStatusEnum.values()) {
			if (Objects.equals(value.name(), name)) {
				desc = value.getDesc();
			}
		}
		return desc;
	}

	/**
	 * Same match as getDesc(String), but returns the constant, or null on no match.
	 */
	public static BysjStatusEnum getEnumByName(String name) {
		for (BysjStatusEnum value : BysjStatusEnum.values()) {
			if (Objects.equals(value.name(), name)) {
				return value;
			}
		}
		return null;
	}
}
