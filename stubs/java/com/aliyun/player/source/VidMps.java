// Stand-in for the Aliyun player SDK VidMps: a VOD source of the media processing service.
package com.aliyun.player.source;

public class VidMps extends SourceBase {
}
