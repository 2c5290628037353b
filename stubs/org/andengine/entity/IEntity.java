/* Stand-in for AndEngine (see README, stubs/): the type a modifier hands to its callbacks; Entity is the one kind. */
package org.andengine.entity;

public interface IEntity {
}
