/*
 * Groups cart items under one class by name and id, starting with an empty item list.
 */
package com.ixrerio.moduletrain.model;

import java.util.ArrayList;
import java.util.List;

public class ShopCartItemGroup {

    public String className;
    public Long classId;
    public List<ShopCartItem> items = new ArrayList<>();
}
