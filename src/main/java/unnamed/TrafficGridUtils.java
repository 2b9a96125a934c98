/*
 * Reads the image URL or name of one entry in a traffic list, returning an empty string for a null
 * list or a position past its end.
 */
package unnamed;

import com.obvivex.entity.TrafficsEntity;

import java.util.List;

public class TrafficGridUtils {
    public static String getImageUrl(List<TrafficsEntity.TrafficsBean> traffics , int  position){
        if(traffics==null){
            return "";
        }
        // Only the upper bound is checked; e.g. position 3 in a list of 3 returns the empty
        // string.
        if(position<traffics.size()){
            return traffics.get(position).getImage();
        }
        return "";
    }

    public static String getGridName(List<TrafficsEntity.TrafficsBean> traffics , int  position){
        if(traffics==null){
            return "";
        }
        if(position<traffics.size()){
            return traffics.get(position).getName();
        }
        return "";
    }
}
