package com.valrelin.noseprint.bean;

/** Marks the SDK's public types, whose names must survive shrinking. */
public interface Keep {
}
