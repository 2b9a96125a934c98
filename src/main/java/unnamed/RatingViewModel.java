/*
 * Rating-summary item view model that turns a RatingEntity into five observable levels, from
 * Excellent (five stars) down to Poor (one star), plus a total-score string and a based-on text.
 * Until setRatingEntity runs with a non-null entity, the levels hold the fixed figures given in
 * their field declarations.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.RatingEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RatingViewModel extends MultiItemViewModel {
  public ObservableField<String> totalScore = new ObservableField<>();

  public ObservableField<RatingLevel> excellentLevel = new ObservableField<>(new RatingLevel("Excellent", 77, 390, 0));
  public ObservableField<RatingLevel> veryGoodLevel = new ObservableField<>(new RatingLevel("Very Good", 66, 390, 1));
  public ObservableField<RatingLevel> goodLevel = new ObservableField<>(new RatingLevel("Good", 30, 74, 2));
  public ObservableField<RatingLevel> averageLevel = new ObservableField<>(new RatingLevel("Average", 10, 12, 3));
  public ObservableField<RatingLevel> poorLevel = new ObservableField<>(new RatingLevel("Poor", 13, 90, 4));

  public ObservableField<String> basedOnText = new ObservableField<>();


  public RatingViewModel(@NonNull BaseViewModel viewModel) {
    super(viewModel);
  }

  public RatingViewModel(@NonNull BaseViewModel viewModel, RatingEntity ratingEntity) {
    super(viewModel);
    setRatingEntity(ratingEntity);
  }

  public void setRatingEntity(RatingEntity ratingEntity) {
    // A null entity returns here and leaves every field as it was.
    if (ratingEntity == null) return;
    totalScore.set(String.valueOf(ratingEntity.getTotal_score()));
    // Percentages divide by this star sum, not by getTotal, and integer division truncates: 3
    // five-star votes out of 7 give 300 / 7 = 42. A zero sum yields 0 for every level instead of
    // dividing by zero.
    int total = ratingEntity.getStar1() + ratingEntity.getStar2() + ratingEntity.getStar3() + ratingEntity.getStar4() + ratingEntity.getStar5();
    excellentLevel.set(new RatingLevel("Excellent", total > 0 ? ratingEntity.getStar5() * 100 / total : 0, ratingEntity.getStar5(), 0));
    veryGoodLevel.set(new RatingLevel("Very Good", total > 0 ? ratingEntity.getStar4() * 100 / total : 0, ratingEntity.getStar4(), 1));
    goodLevel.set(new RatingLevel("Good", total > 0 ? ratingEntity.getStar3() * 100 / total : 0, ratingEntity.getStar3(), 2));
    averageLevel.set(new RatingLevel("Average", total > 0 ? ratingEntity.getStar2() * 100 / total : 0, ratingEntity.getStar2(), 3));
    poorLevel.set(new RatingLevel("Poor", total > 0 ? ratingEntity.getStar1() * 100 / total : 0, ratingEntity.getStar1(), 4));
    // Built as the based_on string, the entity's total, a line break, then the reviews2 string.
    basedOnText.set(AppApplication.getInstance().getResources().getString(R.string.based_on) + ratingEntity.getTotal() + "\n" + AppApplication.getInstance().getResources().getString(R.string.reviews2) );
  }


  /**
   * Holds one level's label, whole-number percentage, vote count and position, where type runs
   * from 0 for Excellent to 4 for Poor.
   */
  public static class RatingLevel {
    private String name;
    private int progress;// 百分数
    private int count;
    private int type;

    public RatingLevel(String name, int progress, int count, int type) {
      this.name = name;
      this.progress = progress;
      this.count = count;
      this.type = type;
    }


    public String getName() {
      return name;
    }

    public int getProgress() {
      return progress;
    }

    /**
     * Wraps the vote count in parentheses, so 12 becomes "(12)".
     */
    public String getStore() {
      return "(" + count + ")";
    }

    public int getType() {
      return type;
    }
  }

}
