// Stand-in for the Aliyun player SDK VidSts: a VOD source played with STS credentials.
package com.aliyun.player.source;

public class VidSts extends SourceBase {
}
