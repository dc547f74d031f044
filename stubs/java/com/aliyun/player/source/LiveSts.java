// Stand-in for the Aliyun player SDK LiveSts: a live stream source played with STS credentials.
package com.aliyun.player.source;

public class LiveSts extends SourceBase {
}
