// Stand-in for the Aliyun player SDK VidAuth: a VOD source played with a play-auth credential.
package com.aliyun.player.source;

public class VidAuth extends SourceBase {
}
