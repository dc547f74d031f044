// Stand-in for MMKV (com.tencent.mmkv.MMKVLogLevel): log levels accepted by MMKV.initialize.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
