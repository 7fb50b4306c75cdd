/*
 * Plain holder for one question and its answer. The text is fixed at construction, while the
 * expanded flag starts false and can be toggled.
 */
package co.dormerex.ebike.models;

/**
 * A question and its answer; expanded is local display state.
 */
public class Faq {

    private final String question;
    private final String answer;
    private boolean expanded;

    public Faq(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
