package com.albedor.authapp.app.presentation.faq.view.item;

/**
 * FAQ entry holding a question and its answer text.
 */
public abstract class ExpandableFaqItem implements FaqItem {

    public abstract String getQuestion();

    public abstract String getAnswer();

    public static ExpandableFaqItemBuilder builder() {
        return new $AutoValue_ExpandableFaqItem.Builder();
    }

    public abstract static class ExpandableFaqItemBuilder {

        public abstract ExpandableFaqItemBuilder setQuestion(String question);

        public abstract ExpandableFaqItemBuilder setAnswer(String answer);

        public abstract ExpandableFaqItem build();
    }
}
