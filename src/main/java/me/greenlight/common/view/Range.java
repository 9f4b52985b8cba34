/*
 * Mutable half-open integer interval [startIndex, endIndex) that can slice strings and be iterated
 * as a sequence of indices. DigitMaskFormatter keeps one per bracketed block and uses substring to
 * pull each block out of a formatted value. Bounds are boxed Integers: length treats a null bound
 * as 0, but contains, substring and iteration unbox both bounds and expect them set.
 */
package me.greenlight.common.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

@ExcludeFromGeneratedCoverageReport
public class Range implements Iterable<Integer> {
    protected Integer startIndex;
    protected Integer endIndex;


    /**
     * Construct a seq range
     *
     * @param startIndex start
     * @param endIndex   end
     */
    public Range(Integer startIndex, Integer endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Construct a seq range starting at 0
     *
     * @param endIndex end
     */
    public Range(Integer endIndex) {
        // Shorthand for new Range(0, endIndex), e.g. Range(4) covers 0, 1, 2 and 3.
        startIndex = 0;
        this.endIndex = endIndex;
    }


    public Integer getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
    }


    public Integer getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Check for empty range i.e. end <= start
     */
    public boolean isEmpty() {
        return (this.length() <= 0);
    }

    /**
     * Get the length of the range = end - start
     */
    public Integer length() {
        // Nulls count as 0 here, so Range(null, 5) has length 5 and a reversed range such as (5,
        // 3) gives -2, which isEmpty reports as empty.
        Integer _start = (startIndex == null) ? 0 : startIndex;
        Integer _end = (endIndex == null) ? 0 : endIndex;

        return _end - _start;
    }

    public Integer getEnd() {
        return endIndex;
    }

    public String substring(String str) {
        try {
            // Clamps the end to the string length: Range(2, 5) on "abcd" gives end 4 and returns
            // "cd", while Range(6, 8) on "abcd" gives end 4, which is below 6, so it returns "". A
            // negative start still throws, and the exception reaches the caller unchanged.
            int end = Math.min(endIndex, str.length());
            if (end < startIndex) {
                return "";
            }
            return str.substring(startIndex, end);
        } catch (StringIndexOutOfBoundsException exc) {
            throw exc;
        }
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
                "{startIndex=" + startIndex +
                ", endIndex=" + endIndex +
                "}";
    }

    /**
     * Check containment of a given index
     *
     * @param pos a given index i.e. start <= pos < end
     */
    public boolean contains(Integer pos) {
        // Start is inclusive and end exclusive: Range(2, 5) contains 2 and 4 but not 5.
        return pos >= startIndex && pos < endIndex;
    }

    @Override
    public Iterator<Integer> iterator() {
        // Each call returns a fresh iterator; Range(2, 5) yields 2, 3 and 4.
        return new RangeIterator(this);
    }

    protected static class RangeIterator implements Iterator<Integer> {

        protected int cursor;
        protected final int end;

        public RangeIterator(Range range) {
            // Copies the bounds when created, so calling the setters on the range later does not
            // change an iterator already in use.
            this.cursor = (range.startIndex);
            this.end = range.endIndex;
        }

        public RangeIterator(int start, int end) {
            this.cursor = (start);
            this.end = (end);
        }

        @Override
        public boolean hasNext() {
            return cursor < end;
        }

        @Override
        public Integer next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return (cursor++);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

    }
}
