/*
 * Abstract base parameterised by an ApiResult subtype; it declares no members.
 */
package unnamed;

public abstract class ResultTask<R extends ApiResult> {
    public ResultTask() {
    }
}
