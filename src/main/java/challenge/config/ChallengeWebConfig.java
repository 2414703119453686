package challenge.config;

import android.os.Parcel;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthIntroConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

/**
 * Config of the optical TAN screen (ChallengeWebFragment), written from its callers: AuthFlowSetup
 * builds it (intro, the TAN input's challenge info, explanation, the FinTS data that the page
 * flashes), the fragment reads the intro as its details and hands the FinTS data to the page's
 * bridge. Going back cancels the flow.
 */
public final class ChallengeWebConfig implements AuthFragment.AuthConfig {

    private final TanInputAuthIntroConfig intro;
    private final ChallengeInfoConfig challengeInfo;
    private final ExplanationConfig explanation;
    private final String finTsData;

    private ChallengeWebConfig(TanInputAuthIntroConfig intro, ChallengeInfoConfig challengeInfo,
            ExplanationConfig explanation, String finTsData) {
        this.intro = intro;
        this.challengeInfo = challengeInfo;
        this.explanation = explanation;
        this.finTsData = finTsData;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TanInputAuthIntroConfig getDetails() {
        return intro;
    }

    public ChallengeInfoConfig getChallengeInfo() {
        return challengeInfo;
    }

    public ExplanationConfig getExplanation() {
        return explanation;
    }

    public String getFinTsData() {
        return finTsData;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intro, flags);
        dest.writeParcelable(challengeInfo, flags);
        dest.writeParcelable(explanation, flags);
        dest.writeString(finTsData);
    }

    public static final Creator<ChallengeWebConfig> CREATOR = new Creator<ChallengeWebConfig>() {
        @Override
        public ChallengeWebConfig createFromParcel(Parcel in) {
            ClassLoader loader = ChallengeWebConfig.class.getClassLoader();
            return new ChallengeWebConfig(in.readParcelable(loader), in.readParcelable(loader),
                    in.readParcelable(loader), in.readString());
        }

        @Override
        public ChallengeWebConfig[] newArray(int size) {
            return new ChallengeWebConfig[size];
        }
    };

    public static final class Builder {
        private TanInputAuthIntroConfig intro;
        private ChallengeInfoConfig challengeInfo;
        private ExplanationConfig explanation;
        private String finTsData;

        public Builder intro(TanInputAuthIntroConfig intro) {
            this.intro = intro;
            return this;
        }

        public Builder challengeInfo(ChallengeInfoConfig challengeInfo) {
            this.challengeInfo = challengeInfo;
            return this;
        }

        public Builder explanation(ExplanationConfig explanation) {
            this.explanation = explanation;
            return this;
        }

        public Builder finTsData(String finTsData) {
            this.finTsData = finTsData;
            return this;
        }

        public ChallengeWebConfig build() {
            return new ChallengeWebConfig(intro, challengeInfo, explanation, finTsData);
        }
    }
}
