package pushstore;

import app.push.PushLocalRepository;

import kotlin.jvm.functions.Function0;

/** Log texts of the push repository's repost campaign read: type 11 the read, any other its failure. */
public final class RepositoryLogMessage implements Function0 {
    public final int type;
    public final PushLocalRepository repository;

    public RepositoryLogMessage(PushLocalRepository repository, int i) {
        this.type = i;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 11:
                return "PushBase_LocalRepositoryImpl getRepostCampaigns() : Fetching repost campaigns";
            default:
                return "PushBase_LocalRepositoryImpl getRepostCampaigns() : ";
        }
    }
}
