/*
 * Checks four entity filters, each of which returns the entity to keep it or null to drop it. All
 * four drop null. TypeFilter needs the exact class, while InstanceOfFilter also accepts
 * subclasses. EntityTypeFilter remembers what it has passed and lets through only the first entity
 * of each class that matches its types, or every entity when it has no types. IdFilter keeps
 * entities whose key id is in its list, and with an empty list it keeps even an entity without a
 * key.
 */
package org.eclipse.openk.service.logic.view.filter;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.service.model.repository.model.AbstractEntity;
import org.junit.Test;

/**
 * The rules of the entity filters.
 */
public final class EntityFiltersTest implements IUnitTest {

	/**
	 * Not final so Child can extend it; Other shares only AbstractEntity with the two.
	 */
	private static class Parent extends AbstractEntity {
		private static final long serialVersionUID = 1L;
	}

	private static final class Child extends Parent {
		private static final long serialVersionUID = 1L;
	}

	private static final class Other extends AbstractEntity {
		private static final long serialVersionUID = 1L;
	}

	@Test
	public void filter_whenEntityIsNull_thenEveryFilterDropsIt() {
		Assertions.assertThat(new EntityTypeFilter(Parent.class).filter(null)).isNull();
		Assertions.assertThat(new EntityTypeFilter().filter(null)).isNull();
		// Even with a null id list the null entity is dropped.
		Assertions.assertThat(new IdFilter(null).filter(null)).isNull();
		Assertions.assertThat(new InstanceOfFilter<>(Parent.class).filter(null)).isNull();
		Assertions.assertThat(new TypeFilter<>(Parent.class).filter(null)).isNull();
	}

	@Test
	public void filter_whenExactClassIsRequired_thenOnlyTypeFilterDropsSubclasses() {
		Child child = new Child();

		Assertions.assertThat(new TypeFilter<>(Parent.class).filter(child)).isNull();
		Assertions.assertThat(new TypeFilter<>(Child.class).filter(child)).isSameAs(child);
		Assertions.assertThat(new InstanceOfFilter<>(Parent.class).filter(child)).isSameAs(child);
		// InstanceOfFilter of a subclass rejects an instance of the superclass.
		Assertions.assertThat(new InstanceOfFilter<>(Child.class).filter(new Parent())).isNull();
	}

	@Test
	public void constructor_whenTypeIsNull_thenIllegalArgument() {
		// Both filters check their type in the constructor, so a null type never reaches filter.
		Assertions.assertThatThrownBy(() -> new TypeFilter<Parent>(null)).isInstanceOf(IllegalArgumentException.class);
		Assertions.assertThatThrownBy(() -> new InstanceOfFilter<Parent>(null)).isInstanceOf(IllegalArgumentException.class);
	}

	@Test
	public void entityTypeFilter_passesOnlyTheFirstEntityOfEachMatchingClass() {
		// The same instance is used for every call, so its memory of passed classes is what drops
		// the second Parent.
		EntityTypeFilter filter = new EntityTypeFilter(Parent.class);
		Parent first = new Parent();
		Child child = new Child();

		Assertions.assertThat(filter.filter(first)).isSameAs(first);
		Assertions.assertThat(filter.filter(new Parent())).isNull();
		// Child passes: its own class has not been seen yet and it is a subtype of Parent.
		Assertions.assertThat(filter.filter(child)).isSameAs(child);
		Assertions.assertThat(filter.filter(new Other())).isNull();
	}

	@Test
	public void entityTypeFilter_whenTypeListIsNullOrEmpty_thenEveryEntityPasses() {
		EntityTypeFilter empty = new EntityTypeFilter();
		// The cast selects the List constructor and passes a null list.
		EntityTypeFilter none = new EntityTypeFilter((java.util.List<Class<?>>) null);
		Parent first = new Parent();
		Parent second = new Parent();

		Assertions.assertThat(empty.filter(first)).isSameAs(first);
		Assertions.assertThat(empty.filter(second)).isSameAs(second);
		// Having passed first, the empty filter still lets second through, and the null-list
		// filter behaves the same.
		Assertions.assertThat(none.filter(second)).isSameAs(second);
	}

	@Test
	public void idFilter_keepsEntitiesWhoseKeyIdIsListed() {
		UUID id = UUID.randomUUID();
		Parent listed = new Parent();
		Parent unlisted = new Parent();
		// No key is set on this entity.
		Parent keyless = new Parent();
		listed.setKey(new Key(Parent.class, id));
		unlisted.setKey(new Key(Parent.class, UUID.randomUUID()));
		IdFilter filter = new IdFilter(Arrays.asList(id));

		Assertions.assertThat(filter.filter(listed)).isSameAs(listed);
		Assertions.assertThat(filter.filter(unlisted)).isNull();
		Assertions.assertThat(filter.filter(keyless)).isNull();
		// The filter with id listed drops keyless, but an empty list lets it pass.
		Assertions.assertThat(new IdFilter(Collections.emptyList()).filter(keyless)).isSameAs(keyless);
	}
}
