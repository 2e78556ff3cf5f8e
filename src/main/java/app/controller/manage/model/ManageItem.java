/*
 * Plain data for one manage row: a title plus parallel arrays of entry labels and icon resource
 * ids, where index i of both arrays describes the same entry.
 */
package app.controller.manage.model;

public class ManageItem {

    public String name;
    public ManageItemResources resources;

    public ManageItem(String name, ManageItemResources res) {
        this.name = name;
        this.resources = res;
    }

    public static class ManageItemResources {
        public String[] names;
        public int[] iconIds;

        public ManageItemResources(String[] names, int[] iconIds) {
            this.names = names;
            this.iconIds = iconIds;
        }

    }
}
