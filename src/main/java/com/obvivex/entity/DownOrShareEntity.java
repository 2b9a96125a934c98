/*
 * Describes a download or share request: image paths, a product id, a share type, a title and a
 * message text. Each constructor fills a different subset of these. The int-and-String constructor
 * and the five-argument constructor always create their own non-null image list. The list-only
 * constructor keeps the caller's list as given.
 */
package com.obvivex.entity;

import java.util.ArrayList;
import java.util.List;

public class DownOrShareEntity {
    private ArrayList<String> imgPaths;

    private String title;

    public int getType() {
        return type;
    }

    public ArrayList<String> getImgPaths() {
        return imgPaths;
    }

    public int getSpuId() {
        return spuId;
    }


    /**
     * The first two constructors leave this at 0, which matches none of the constants below.
     */
    public int type;
    public static final int DOWNLOAD=-1;
    public static final int WHATSAPP=1;
    public static final int FACEBOOK=2;
    public static final int OTHERS=3;

    public static final int OTHERS2 =8947845;

    private int spuId;
    private String shareMsg;

    public DownOrShareEntity(ArrayList<String> imgPaths) {
        this.imgPaths = imgPaths;
    }

    public DownOrShareEntity(int spuId, String shareMsg) {
        this.imgPaths = new ArrayList<>();
        this.spuId = spuId;
        this.shareMsg = shareMsg;
    }

    public DownOrShareEntity(List<String> imgPaths, int spuId, int type,String title,String shareMsg) {
        this.imgPaths=new ArrayList<>();
        this.spuId = spuId;
        this.type=type;
        this.title=title;
        this.shareMsg=shareMsg;
        // A null source list leaves the new empty list in place. The other fields are already set
        // before this early return.
        if(imgPaths==null)
        {
            return;
        }
        for(String path:imgPaths)
        {
            this.imgPaths.add(path);
        }
    }

    public String getText() {
        return shareMsg;
    }

    public String getTitle() {
        return title;
    }
}
