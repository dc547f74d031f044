package com.ixrerio.modulecommon.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.chat.model.ChatFriend;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetAtUserViewModel extends ViewModel {
    /**
     * Scoped to the activity, so every fragment of that activity shares one selection list.
     */
    public static BottomSheetAtUserViewModel getInstance(ComponentActivity activity){
        return new ViewModelProvider(activity).get(BottomSheetAtUserViewModel.class);
    }

    MutableLiveData<List<ChatFriend>> list = new MutableLiveData<>(new ArrayList<>());

    /**
     * Toggles membership using ChatFriend equality. The LiveData starts with an empty list. The
     * same list is set back so that observers fire, on the main thread.
     */
    public void toggleAtUser(ChatFriend item){
        List<ChatFriend> list = this.list.getValue();
        if(list.contains(item)){
            list.remove(item);
        }else {
            list.add(item);
        }
        this.list.setValue(list);
    }

    public void subscribeList(LifecycleOwner owner, Observer<List<ChatFriend>> observer){
        list.observe(owner, observer);
    }
    public void unSubscribeList(LifecycleOwner owner){
        list.removeObservers(owner);
    }

}
