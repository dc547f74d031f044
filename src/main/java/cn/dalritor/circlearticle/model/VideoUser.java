package cn.dalritor.circlearticle.model;

import com.ixrerio.modulecommon.user.SearchUser;

/**
 * Adds a works count and a nullable online flag to a search user.
 */
public class VideoUser extends SearchUser {
	public int worksCount; // 作品数量
	public Boolean isOnline;
}
