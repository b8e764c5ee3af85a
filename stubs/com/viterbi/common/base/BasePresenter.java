package com.viterbi.common.base;

/**
 * Stand-in for the maker's base library (not served by any registry): the presenter type that the
 * screens name. No screen here creates a presenter.
 */
public interface BasePresenter {
}
