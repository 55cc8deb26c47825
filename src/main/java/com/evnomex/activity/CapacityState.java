/*
 * Outcomes of a capacity check; only CapacityOK lets SeeJobConfirmListener send its finish
 * request.
 */
package com.evnomex.activity;

// 容量检查的结果
public enum CapacityState{
	CapacityOK,
	CopperToplimit,
	StorageNotEnough,
	PackageNotEnough,
}
