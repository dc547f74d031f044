/*
 * Callback through which Set3ClassifyAdapter passes itself when a category is picked.
 */
package cn.dalritor.moduledaren.adapter;

public interface ClassSelectListener {
    public void onSelected(Set3ClassifyAdapter adapter);
}
