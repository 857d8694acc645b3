/*
 * Unit tests for BaseVoltageFactory.create check that it returns a BaseVoltage whose key id is the
 * UUID given in the parameters, or something other than the shared default when the parameters
 * carry no UUID. One factory and one default parameters object are built once before all tests and
 * reused. Tests that need other parameters build their own local ones.
 */
package org.eclipse.openk.sourcesystem.mockupstatictopology.logic.processor.topologyfactory;

import java.util.UUID;

import org.assertj.core.api.Assertions;
import org.eclipse.openk.common.test.IUnitTest;
import org.eclipse.openk.domain.statictopology.model.electricity.core.BaseVoltage;
import org.junit.BeforeClass;
import org.junit.Test;

public class BaseVoltageFactoryTest implements IUnitTest {
	
	private static BaseVoltageFactory baseVoltageFactory;
	private static BaseVoltageFactoryParameters baseVoltageFactoryParameters;
	private static UUID defaultMrid;
	
	private static final int DEFAULT_VOLTAGE = 10000;
	
	/**
	 * Runs once before any test, so every test shares the same factory instance and default UUID.
	 */
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		defaultMrid = UUID.randomUUID();
		baseVoltageFactory = new BaseVoltageFactory();
		baseVoltageFactoryParameters = new BaseVoltageFactoryParameters(defaultMrid, DEFAULT_VOLTAGE);
	}
	
	/******************************************************************************************************
	 * <BEGIN> TESTS THAT THE CREATED BASE VOLTAGE IS EQUAL TO EXPECTED BASE VOLTAGE
	 ******************************************************************************************************/
	@Test
	public void create_ifNewBaseVoltage_thenBaseVoltageIsNotNull() {
		BaseVoltage baseVoltage = baseVoltageFactory.create(baseVoltageFactoryParameters);
		Assertions.assertThat(baseVoltage).isNotNull();
	}
	
	@Test
	public void create_ifNewBaseVoltage_thenMridEqualsDefaultMrid() {
		BaseVoltage baseVoltage = baseVoltageFactory.create(baseVoltageFactoryParameters);
		Assertions.assertThat(baseVoltage.getKey().getId()).isEqualTo(defaultMrid);
	}
	
	@Test
	public void create_ifNewBaseVoltageWithoutMrid_thenMridNotEqualsDefaultMrid() {
		// This local variable shadows the static field, so the shared default parameters stay
		// unchanged for the other tests.
		BaseVoltageFactoryParameters baseVoltageFactoryParameters = new BaseVoltageFactoryParameters(DEFAULT_VOLTAGE);
		BaseVoltage baseVoltage = baseVoltageFactory.create(baseVoltageFactoryParameters);
		
		UUID uuid = baseVoltage.getKey().getId();
		
		// Only inequality with defaultMrid is checked, so any id other than the default passes.
		Assertions.assertThat(uuid).isNotEqualTo(defaultMrid);
	}
	
	@Test
	public void create_ifNewBaseVoltageWithRandomMrid_thenMridEqualsRandomMrid() {
		// A fresh UUID differs from defaultMrid with overwhelming probability, so the match shows
		// the id comes from these parameters.
		UUID randomUuid = UUID.randomUUID();
		BaseVoltageFactoryParameters baseVoltageFactoryParameters = new BaseVoltageFactoryParameters(randomUuid, DEFAULT_VOLTAGE);
		BaseVoltage baseVoltage = baseVoltageFactory.create(baseVoltageFactoryParameters);
		
		UUID uuid = baseVoltage.getKey().getId();
		
		Assertions.assertThat(uuid).isEqualTo(randomUuid);
	}
	
	/******************************************************************************************************
	 * <END> TESTS THAT THE CREATED BASE VOLTAGE IS EQUAL TO EXPECTED BASE VOLTAGE 
	 ******************************************************************************************************/
}
