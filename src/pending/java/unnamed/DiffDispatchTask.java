/*
 * Computes a diff of oldList against newList on whatever thread runs it, then hands the result
 * off. run() splits the index space into sub-ranges with a Myers-style middle-snake search working
 * from both ends. It records each snake with a positive a() as a diagonal, sorts them, and wraps
 * them with the callback and both search arrays into one result object. That result, newList,
 * generation and callback go into an ApplyDiffResultTask executed on owner.resultExecutor;
 * generation passes through untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiffDispatchTask implements Runnable {
    public final ListDiffer owner;
    public final List oldList;
    public final ArrayList newList;
    public final int generation;
    public final Runnable callback;

    public DiffDispatchTask(ListDiffer owner, List oldList, ArrayList newList, int generation, Runnable callback) {
        this.owner = owner;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ListDiffer owner = this.owner;
        Preconditions.checkNotNullParameter(owner, "this$0");
        List oldList = this.oldList;
        Preconditions.checkNotNullParameter(oldList, "$oldList");
        ArrayList newList = this.newList;
        // ListDiffCallback receives both lists and the owner; its b(x, y) is the only test the
        // search applies to position pairs.
        ListDiffCallback diffCallback = new ListDiffCallback(oldList, newList, owner);
        int oldSize = oldList.size();
        int newSize = newList.size();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        // The work stack starts with one entry whose a and b are 0 and oldSize and whose c and d
        // are 0 and newSize; later entries narrow these bounds.
        androidx.recyclerview.widget.l.g initialRange = new androidx.recyclerview.widget.l.g(0);
        initialRange.a = 0;
        initialRange.b = oldSize;
        initialRange.c = 0;
        initialRange.d = newSize;
        stack.add(initialRange);
        // Rounds the combined length up to even and adds one: oldSize 3 and newSize 4 give max 9
        // and offset 4, so diagonal k is stored at index k + 4. Both arrays are shared by every
        // range popped from the stack.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int offset = max / 2;
        int[] backward = new int[max];
        // Ranges that yield no snake are parked here and reused as the next left half, saving
        // allocations.
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            // Pops from the end, so the stack is processed last in, first out.
            androidx.recyclerview.widget.l.g range = (androidx.recyclerview.widget.l.g) stack.remove(stack.size() - 1);
            androidx.recyclerview.widget.l.h snake;
            // Search the middle snake of the range from both ends
            midPoint: {
                if (range.b() >= 1 && range.a() >= 1) {
                    int oldRangeSize = range.b();
                    int maxD = (range.a() + oldRangeSize + 1) / 2;
                    int rangeStart = range.a;
                    // Seeds the slot for k = 1, which the first step (d = 0, k = 0) reads: forward
                    // starts at range.a and backward at range.b.
                    int centre = 1 + offset;
                    forward[centre] = rangeStart;
                    backward[centre] = range.b;
                    for (int d = 0; d < maxD; d++) {
                        // The parity of range.b() - range.a() picks which pass tests for overlap:
                        // odd here, even in the backward pass. Math.abs matters because Java gives
                        // -1 for a negative odd remainder.
                        boolean checkInForward = Math.abs(range.b() - range.a()) % 2 == 1;
                        int delta = range.b() - range.a();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Steps from diagonal k - 1 with x one larger when k is at the top
                            // edge or that neighbour reaches at least as far; otherwise x is
                            // copied from k + 1. At k = -d only k + 1 is used.
                            if (k != minK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                startX = forward[k - 1 + offset];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + offset];
                                x = startX;
                            }
                            int newStart = range.c;
                            // Recovers y from the diagonal: with range.a 0, range.c 0, x 3 and k
                            // 1, y is 2.
                            int y = x - range.a + newStart - k;
                            // When x was copied unchanged from k + 1 after d = 0, the step moved y
                            // only, so the start sits one row up.
                            int startY = d != 0 && x == startX ? y - 1 : y;
                            // Slides along the diagonal while b(x, y) holds and both indexes stay
                            // inside the range.
                            for (; x < range.b && y < range.d && diffCallback.b(x, y); x++, y++) {}
                            forward[k + offset] = x;
                            if (checkInForward) {
                                int backwardK = delta - k;
                                // Overlap with the backward frontier on the mirrored diagonal ends
                                // the search; e false marks a snake found in the forward pass.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                    snake = new androidx.recyclerview.widget.l.h();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break midPoint;
                        }
                        boolean checkInBackward = (range.b() - range.a()) % 2 == 0;
                        int backwardDelta = range.b() - range.a();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Mirror of the forward choice: backward x moves down by one from k -
                            // 1 or is copied from k + 1.
                            if (backK != minK && (backK == d || backward[backK + 1 + offset] >= backward[backK - 1 + offset])) {
                                startX = backward[backK - 1 + offset];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + offset];
                                x = startX;
                            }
                            // Derives y from range.d and how far x lies from range.b along
                            // diagonal backK.
                            int y = range.d - (range.b - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            // Tests x - 1 and y - 1 because backward positions are exclusive upper
                            // ends, mirroring the forward slide.
                            for (; x > range.a && y > range.c && diffCallback.b(x - 1, y - 1); x--, y--) {}
                            backward[backK + offset] = x;
                            if (checkInBackward) {
                                int forwardK = backwardDelta - backK;
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + offset] >= x) {
                                    snake = new androidx.recyclerview.widget.l.h();
                                    // Stored with start and end swapped relative to the forward
                                    // case, and e true.
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = startX;
                                    snake.d = startY;
                                    snake.e = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break midPoint;
                        }
                    }
                }
                // Reached when range.b() or range.a() is below 1 or no overlap appears within maxD
                // rounds; the range is then recycled instead of split.
                snake = null;
            }
            if (snake != null) {
                // A snake whose a() is zero adds no diagonal but still splits the range.
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int yDiff = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xDiff = endX - startX;
                    androidx.recyclerview.widget.l.c diagonal;
                    // Equal x and y spans mean the snake is a pure diagonal. Otherwise a
                    // single-axis step is left out: for a forward snake with yDiff > xDiff the
                    // start moves one down in y, so a=2, b=3, c=4, d=6 gives a diagonal starting
                    // at (2, 4). Backward snakes keep their start.
                    if (yDiff != xDiff) {
                        if (snake.e) {
                            int size = snake.a();
                            diagonal = new androidx.recyclerview.widget.l.c(startX, startY, size);
                        } else if (yDiff > xDiff) {
                            startY++;
                            int size = snake.a();
                            diagonal = new androidx.recyclerview.widget.l.c(startX, startY, size);
                        } else {
                            startX++;
                            int size = snake.a();
                            diagonal = new androidx.recyclerview.widget.l.c(startX, startY, size);
                        }
                    } else {
                        diagonal = new androidx.recyclerview.widget.l.c(startX, startY, xDiff);
                    }
                    diagonals.add(diagonal);
                }
                androidx.recyclerview.widget.l.g left;
                // The left half reuses a pooled object when one is available.
                if (rangePool.isEmpty()) {
                    left = new androidx.recyclerview.widget.l.g();
                } else {
                    left = (androidx.recyclerview.widget.l.g) rangePool.remove(rangePool.size() - 1);
                }
                // Left covers the range start up to the snake start; the popped range is narrowed
                // to snake end through range end. Left is pushed first, so the right part is
                // processed next.
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        // Sorts with comparator l.a before building the result, so the result receives the
        // diagonals in that order.
        Collections.sort(diagonals, androidx.recyclerview.widget.l.a);
        // The forward and backward arrays are passed along with the diagonals and the callback.
        androidx.recyclerview.widget.l.d result = new androidx.recyclerview.widget.l.d(diffCallback, diagonals, forward, backward);
        Runnable runnable = this.callback;
        int generation = this.generation;
        ApplyDiffResultTask task = new ApplyDiffResultTask(owner, generation, newList, result, runnable);
        // The apply step runs on owner.resultExecutor rather than on the current thread.
        owner.resultExecutor.execute(task);
    }
}
