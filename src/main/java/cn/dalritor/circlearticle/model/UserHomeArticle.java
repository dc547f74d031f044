/*
 * Picks an article's view type: 0 for id zero, otherwise 1, 2 or 3 for none, one or several files.
 */
package cn.dalritor.circlearticle.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserHomeArticle extends Article implements MultiItemEntity {

	@Override
	public int getItemType() {
		if(id==0){
			 return 0;
		}else if (fileList == null || fileList.size() == 0) {
			return 1;
		} else if (fileList.size() == 1) {
			return 2;
		} else {
			return 3;
		}
	}

}
